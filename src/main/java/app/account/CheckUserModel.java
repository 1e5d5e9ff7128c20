/*
 * A value class holding a username, a current and a maximum connection count, an expiration date
 * string and a day count. fillTemplate writes these values into a message's placeholders. equals
 * and hashCode cover all five fields, and toString prints them.
 */
package app.account;

import ba.m0_2;

import hb.n_2;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import na.f_2;

import oa.t_2;

public final class CheckUserModel {
    public final int connectionCount;
    public final int connectionLimit;
    public final String expirationDate;
    public final int expirationDays;
    public final String username;

    public CheckUserModel(String username, int connectionCount, int connectionLimit, String expirationDate, int expirationDays) {
        this.username = username;
        this.connectionCount = connectionCount;
        this.connectionLimit = connectionLimit;
        this.expirationDate = expirationDate;
        this.expirationDays = expirationDays;
    }

    /**
     * Returns message after {username}, {count_connections}, {limit_connections},
     * {expiration_date} and {expiration_days} have each been processed in turn. For example, a
     * connectionCount of 3 gives "03" for {count_connections}.
     */
    public final String fillTemplate(String message) {
        m0_2.l("message", message);
        // The three integers are zero-padded to at least two digits in the English locale, so 5
        // becomes "05" and 123 stays "123". The username and date are used unchanged.
        f_2[] replacements = {new f_2("{username}", this.username), new f_2("{count_connections}", String.format(Locale.ENGLISH, "%02d", Arrays.copyOf(new Object[]{Integer.valueOf(this.connectionCount)}, 1))), new f_2("{limit_connections}", String.format(Locale.ENGLISH, "%02d", Arrays.copyOf(new Object[]{Integer.valueOf(this.connectionLimit)}, 1))), new f_2("{expiration_date}", this.expirationDate), new f_2("{expiration_days}", String.format(Locale.ENGLISH, "%02d", Arrays.copyOf(new Object[]{Integer.valueOf(this.expirationDays)}, 1)))};
        // Each key/value entry of the map that t_2.c0 returns for the five pairs goes to n_2.l0
        // together with the current message. The result becomes the message for the next entry.
        for (Map.Entry entry : (Set<Map.Entry>) t_2.c0(replacements).entrySet()) {
            message = n_2.l0(message, (String) entry.getKey(), (String) entry.getValue(), false);
        }
        return message;
    }

    /**
     * username and expirationDate are compared through m0_2.b, and the three ints are compared by
     * value.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckUserModel)) {
            return false;
        }
        CheckUserModel checkUserModel = (CheckUserModel) obj;
        if (!m0_2.b(this.username, checkUserModel.username)) {
            return false;
        }
        if (this.connectionCount != checkUserModel.connectionCount) {
            return false;
        }
        if (this.connectionLimit != checkUserModel.connectionLimit) {
            return false;
        }
        if (!m0_2.b(this.expirationDate, checkUserModel.expirationDate)) {
            return false;
        }
        return this.expirationDays == checkUserModel.expirationDays;
    }

    public final int hashCode() {
        // Uses the usual multiply-by-31 chain, with the expirationDate step passing through
        // ea.f_2.j. username.hashCode() throws if username is null.
        return ea.f_2.j(this.expirationDate, ((((this.username.hashCode() * 31) + this.connectionCount) * 31) + this.connectionLimit) * 31, 31) + this.expirationDays;
    }

    public final String toString() {
        // The printed labels countConnection and limitConnection differ from the field names
        // connectionCount and connectionLimit.
        return "CheckUserModel(username=" + this.username + ", countConnection=" + this.connectionCount + ", limitConnection=" + this.connectionLimit + ", expirationDate=" + this.expirationDate + ", expirationDays=" + this.expirationDays + ')';
    }
}
