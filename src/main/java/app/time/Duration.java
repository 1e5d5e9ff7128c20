/*
 * Wraps a raw long time span and converts, compares and formats it. Static helpers take the raw
 * long directly, and the instance methods delegate to them. INFINITE and NEG_INFINITE are sentinel
 * raw values. getValueIn and format check for them before decoding the amount and unit bit.
 */
package app.time;

import common.ParameterChecks;

import durations.DurationUtils;

import text.StringUtils;

import units.TimeUnits;

/**
 * The raw value holds the amount shifted left by one bit; the low bit is 1 for
 * milliseconds and 0 for nanoseconds.
 */
public final class Duration implements Comparable {
   public static final int ZERO;
   public static final long INFINITE;
   public static final long NEG_INFINITE;
   public final long rawValue;

   static {
      ZERO = 0;
      // Built from plus or minus (2^62 − 1) milliseconds; the conversions below compare against
      // these exact values.
      INFINITE = DurationUtils.durationOfMillis(4611686018427387903L);
      NEG_INFINITE = DurationUtils.durationOfMillis(-4611686018427387903L);
   }

   public Duration(long rawValue) {
      this.rawValue = rawValue;
   }

   /**
    * Appends whole, then the fraction padded to fractionalSize digits with trailing zeros cut.
    * Example: whole 1, fractional 500000000, size 9 gives "1.5" plus the unit; fractional 123400,
    * size 6 gives "123400".
    */
   public static final void appendFraction(StringBuilder builder, int whole, int fractional, int fractionalSize, String unit) {
      builder.append(whole);
      if (fractional != 0) {
         builder.append('.');
         String digits = StringUtils.padStart(String.valueOf(fractional), fractionalSize);
         int lastNonZero = -1;
         for (int index = digits.length() - 1; index >= 0; index--) {
            if (digits.charAt(index) != '0') {
               lastNonZero = index;
               break;
            }
         }

         int end = lastNonZero + 1;
         // round the shown digits up to groups of three
         if (end >= 3) {
            // Example: (4 + 2) / 3 * 3 = 6 and 3 stays 3; ends of 1 or 2 are kept, so a half shows
            // as .5, not .500.
            end = (end + 2) / 3 * 3;
         }

         builder.append(digits, 0, end);
      }

      builder.append(unit);
   }

   /**
    * The XOR's sign bit is 0 when both values share a sign, and its low bit is 1 when their unit
    * bits differ. In that case only the unit bit decides. For non-negative values the
    * millisecond-coded one compares greater (1 − 0 = 1), and for negatives the result is flipped.
    */
   public static int compareRaw(long value, long other) {
      long combined = value ^ other;
      if (combined >= 0L && ((int)combined & 1) != 0) {
         // same sign but different units
         int unitDifference = ((int)value & 1) - ((int)other & 1);
         return value < 0L ? -unitDifference : unitDifference;
      }

      // With equal unit bits, or with different signs, plain long ordering of the raw values gives
      // the result.
      if (value < other) {
         return -1;
      } else if (value != other) {
         return 1;
      }

      return 0;
   }

   public static final boolean isInfinite(long value) {
      return value == INFINITE || value == NEG_INFINITE;
   }

   /**
    * The infinite sentinels saturate to Long.MAX_VALUE and Long.MIN_VALUE instead of being
    * converted.
    */
   public static final long getValueIn(long value, TimeScale unit) {
      ParameterChecks.checkParameter("unit", unit);
      if (value == INFINITE) {
         return Long.MAX_VALUE;
      } else if (value == NEG_INFINITE) {
         return Long.MIN_VALUE;
      }

      TimeScale storedUnit = ((int)value & 1) == 0 ? TimeScale.NANOSECONDS : TimeScale.MILLISECONDS;
      // The arithmetic shift keeps the sign. Example: raw 3 has unit bit 1 and decodes as 1
      // millisecond.
      return TimeUnits.convert(value >> 1, storedUnit, unit);
   }

   /**
    * Produces text like "1d 2h 0m 5s", "1.5ms" or "-(1h 30m)". Zero and the two sentinels have
    * fixed strings.
    */
   public static String format(long value) {
      String result;
      if (value == 0L) {
         result = "0s";
      } else if (value == INFINITE) {
         result = "Infinity";
      } else if (value == NEG_INFINITE) {
         result = "-Infinity";
      } else {
         boolean negative = value < 0L;
         StringBuilder builder = new StringBuilder();
         if (negative) {
            builder.append('-');
         }

         if (value < 0L) {
            // absolute value, keeping the unit bit
            value = ((int)value & 1) + (-(value >> 1) << 1);
         }

         long days = getValueIn(value, TimeScale.DAYS);
         int hours = isInfinite(value) ? 0 : (int)(getValueIn(value, TimeScale.HOURS) % 24);
         int minutes = isInfinite(value) ? 0 : (int)(getValueIn(value, TimeScale.MINUTES) % 60);
         int seconds = isInfinite(value) ? 0 : (int)(getValueIn(value, TimeScale.SECONDS) % 60);
         int nanoseconds;
         if (isInfinite(value)) {
            nanoseconds = 0;
         } else {
            // This is the sub-second part in nanoseconds. Example: 1500 ms gives 500 × 1000000 =
            // 500000000.
            nanoseconds = (int)(((int)value & 1) == 1 ? (value >> 1) % 1000 * 1000000 : (value >> 1) % 1000000000);
         }

         boolean hasDays = days != 0L;
         boolean hasHours = hours != 0;
         boolean hasMinutes = minutes != 0;
         boolean hasSeconds = seconds != 0 || nanoseconds != 0;
         int components = 0;
         if (hasDays) {
            builder.append(days);
            builder.append('d');
            components = 1;
         }

         // Hours print when nonzero, or as a 0h filler between days and a later part, so the
         // fields stay positional.
         if (hasHours || hasDays && (hasMinutes || hasSeconds)) {
            if (components > 0) {
               builder.append(' ');
            }
            components++;
            builder.append(hours);
            builder.append('h');
         }

         if (hasMinutes || hasSeconds && (hasHours || hasDays)) {
            if (components > 0) {
               builder.append(' ');
            }
            components++;
            builder.append(minutes);
            builder.append('m');
         }

         if (hasSeconds) {
            if (components > 0) {
               builder.append(' ');
            }
            components++;
            // A value under one second picks its own unit. Example: 1500000 ns gives "1.5ms", 2500
            // ns gives "2.5us" and 999 ns gives "999ns".
            if (seconds == 0 && !hasDays && !hasHours && !hasMinutes) {
               if (nanoseconds >= 1000000) {
                  appendFraction(builder, nanoseconds / 1000000, nanoseconds % 1000000, 6, "ms");
               } else if (nanoseconds < 1000) {
                  builder.append(nanoseconds);
                  builder.append("ns");
               } else {
                  appendFraction(builder, nanoseconds / 1000, nanoseconds % 1000, 3, "us");
               }
            } else {
               appendFraction(builder, seconds, nanoseconds, 9, "s");
            }
         }

         if (negative && components > 1) {
            // Index 1 is just after the '-', so "-1h 30m" becomes "-(1h 30m)"; a single part such
            // as "-5s" is left bare.
            builder.insert(1, '(').append(')');
         }

         result = builder.toString();
      }

      return result;
   }

   public final int compareTo(Object other) {
      long otherValue = ((Duration)other).rawValue;
      return compareRaw(this.rawValue, otherValue);
   }

   public final boolean equals(Object other) {
      return other instanceof Duration && this.rawValue == ((Duration)other).rawValue;
   }

   public final int hashCode() {
      long value = this.rawValue;
      return (int)(value ^ value >>> 32);
   }

   public final String toString() {
      return format(this.rawValue);
   }
}
