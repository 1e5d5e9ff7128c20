package net.ralmero;

import android.app.job.JobInfo;
import android.net.Uri;
import android.os.LocaleList;

import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

import javax.net.ssl.SNIHostName;

/**
 * Static wrappers around platform and library calls, so callers reach each API through one fixed
 * method.
 */
public abstract class ApiCompat {
	public static void noop() {
	}

	public static boolean isSameLocaleList(
			Object object,
			LocaleList localeList) {
		// Called on localeList, so object may be null but localeList must not be.
		return localeList.equals(object);
	}

	public static JobInfo.TriggerContentUri newTriggerContentUri(
			Uri uri,
			int n) {
		return new JobInfo.TriggerContentUri(
				uri,
				n);
	}

	public static void addContentUri(
			JobInfo.Builder builder,
			JobInfo.TriggerContentUri triggerContentUri) {
		builder.addTriggerContentUri(
				triggerContentUri);
	}

	public static Spliterator spliteratorOf(
			Collection collection) {
		// 0x510 is IMMUTABLE | NONNULL | ORDERED; the Collection overload also reports SIZED and
		// SUBSIZED.
		return Spliterators.spliterator(
				collection,
				0x510);
	}

	public static SNIHostName newSniHostName(
			String string) {
		return new SNIHostName(
				string);
	}

	public static void setContentMaxDelay(
			JobInfo.Builder builder,
			long n) {
		builder.setTriggerContentMaxDelay(
				n);
	}

	public static void setContentUpdateDelay(
			JobInfo.Builder builder,
			long n) {
		builder.setTriggerContentUpdateDelay(
				n);
	}
}
