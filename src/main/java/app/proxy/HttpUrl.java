/*
 * Splits a URL or request-target string into host, port, path, query and fragment with one
 * anchored regular expression, all inside the constructor. A missing scheme is inferred from the
 * request method, and a missing port then takes that scheme's default. Path, query and fragment
 * become empty strings when absent, and a string the pattern rejects throws
 * IllegalArgumentException. Equality, hashing and toString use only the raw url and method, never
 * the parsed parts.
 */
package app.proxy;

import runtime.Checks;

import text.Numbers;
import text.RegexGroup;
import text.RegexGroups;
import text.RegexMatch;
import text.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HttpUrl {
    public final int port;
    public final String encodedFragment;
    public final String encodedPath;
    public final String encodedQuery;
    public final String host;
    public final String method;
    public final String url;

    public HttpUrl(String url, String method) {
        Checks.checkParameterNotNull("url", url);
        this.url = url;
        this.method = method;
        // Group 1 is the scheme (http or https only), 2 the host up to the first ':', '/', '?' or
        // '#', 3 the port, 4 the path, 5 the query and 6 the fragment.
        Pattern pattern = Pattern.compile(
                "^(?:(https?)://)?([^/?#:]+)(?::(\\d+))?([^?#]*)(?:\\?([^#]*))?(?:#(.*))?$");
        Checks.checkExpressionNotNull("compile(...)", pattern);
        Matcher matcher = pattern.matcher(url);
        Checks.checkExpressionNotNull("matcher(...)", matcher);
        // The pattern is anchored with ^ and $, so find(0) only succeeds when the whole string
        // matches; otherwise match stays null and the final else throws.
        RegexMatch match = !matcher.find(0) ? null : new RegexMatch(matcher, url);
        if (match != null) {
            RegexGroups groups = match.groups;
            RegexGroup group1 = groups.get(1);
            String protocol;
            String hostPort;

            // Example: CONNECT with "example.com:8443" has no group 1, so protocol becomes https;
            // the explicit 8443 below still wins over 443.
            if (group1 == null || (protocol = group1.value) == null) {
                if (Checks.areEqual(method, "CONNECT")) {
                    protocol = "https";
                } else {
                    protocol = "http";
                }
            }
            RegexGroup group2 = groups.get(2);
            if (group2 != null && (hostPort = group2.value) != null) {
                // Group 2 already stops at ':', so the first split piece is the host as matched; a
                // null piece falls through to the "Invalid URL" throw.
                String hostName = (String) StringUtils.split(hostPort, new String[]{":"}, 0, 6).get(0);
                if (hostName != null) {
                    this.host = hostName;
                    RegexGroup group3 = groups.get(3);
                    // Port digits that Numbers.toIntOrNull does not turn into an int leave d null,
                    // so the scheme's default port is used instead.
                    Integer d = (group3 == null || group3.value == null) ? null : Numbers.toIntOrNull(group3.value);
                    if (d != null) {
                        this.port = d.intValue();
                    } else if (Checks.areEqual(protocol, "http")) {
                        this.port = 80;
                    } else if (Checks.areEqual(protocol, "https")) {
                        this.port = 443;
                    } else {
                        throw new IllegalArgumentException("Unknown scheme: " + protocol);
                    }
                    RegexGroup group4 = groups.get(4);
                    String path;
                    // Group 4 can match the empty string, so "example.com?q=1" yields path "" and
                    // query "q=1".
                    if (group4 == null || (path = group4.value) == null) {
                        path = "";
                    }
                    this.encodedPath = path;
                    RegexGroup group5 = groups.get(5);
                    String query;
                    if (group5 == null || (query = group5.value) == null) {
                        query = "";
                    }
                    this.encodedQuery = query;
                    RegexGroup group6 = groups.get(6);
                    String fragment = "";
                    if (group6 != null) {
                        String value = group6.value;
                        if (value != null) {
                            fragment = value;
                        }
                    }
                    this.encodedFragment = fragment;
                    return;
                }
            }
            throw new IllegalArgumentException("Invalid URL");
        } else {
            throw new IllegalArgumentException("Invalid URL");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpUrl)) {
            return false;
        }
        HttpUrl httpUrl = (HttpUrl) obj;
        if (!Checks.areEqual(this.url, httpUrl.url)) {
            return false;
        }
        if (!Checks.areEqual(this.method, httpUrl.method)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal objects get equal hash
        // codes.
        return this.method.hashCode() + (this.url.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "URL(url=" + this.url + ", method=" + this.method + ")";
    }
}
