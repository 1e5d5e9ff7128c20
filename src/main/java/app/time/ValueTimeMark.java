/*
 * A time mark holding one long reading. Equality and the hash code use the reading. compareTo
 * accepts only another ValueTimeMark. It subtracts the readings into a Duration raw value, handles
 * extreme readings and overflow, and returns the sign of the result against zero.
 */
package app.time;

import common.ParameterChecks;

import durations.DurationUtils;

import units.TimeUnits;

/**
 * Orders marks by the sign of this reading minus the other, computed as a Duration raw value with
 * nanosecond readings.
 */
public final class ValueTimeMark implements ComparableMark {
   public final long reading;

   public ValueTimeMark(long reading) {
      this.reading = reading;
   }

   public final int compareTo(Object other) {
      ComparableMark mark = (ComparableMark)other;
      ParameterChecks.checkParameter("other", mark);
      long reading = this.reading;
      if (!(mark instanceof ValueTimeMark)) {
         throw new IllegalArgumentException("Subtracting or comparing time marks from different time sources is not possible: "
               + String.valueOf("ValueTimeMark(reading=" + reading + ")") + " and " + mark);
      }

      ValueTimeMark otherMark = (ValueTimeMark)mark;
      TimeScale unit = TimeScale.NANOSECONDS;
      ParameterChecks.checkParameter("unit", unit);
      long otherReading = otherMark.reading;
      long difference;
      // (x − 1 | 1) equals Long.MAX_VALUE only for x = Long.MAX_VALUE or Long.MIN_VALUE, so these
      // two readings are treated as infinite.
      if ((otherReading - 1L | 1L) == Long.MAX_VALUE) {
         // the other reading is infinite
         if (reading == otherReading) {
            difference = 0L;
         } else {
            long infinite = otherReading < 0L ? Duration.NEG_INFINITE : Duration.INFINITE;
            // Subtracting an infinite reading negates the sentinel's amount and keeps its unit
            // bit, so subtracting +infinity gives a negative result.
            difference = (-(infinite >> 1) << 1) + ((int)infinite & 1);
         }
      } else if ((reading - 1L | 1L) == Long.MAX_VALUE) {
         difference = reading < 0L ? Duration.NEG_INFINITE : Duration.INFINITE;
      } else {
         long rawDifference = reading - otherReading;
         // The difference overflowed when it shares its sign with otherReading but not with
         // reading. Example: 9e18 minus −9e18 wraps to a negative value.
         if ((~(rawDifference ^ otherReading) & (rawDifference ^ reading)) < 0L) {
            // the subtraction overflowed
            TimeScale millis = TimeScale.MILLISECONDS;
            // Both readings are split into whole milliseconds and a remainder. Each part then
            // subtracts without overflow, and the two Durations are summed below.
            if (unit.compareTo(millis) < 0) {
               long unitsPerMilli = TimeUnits.convert(1L, millis, unit);
               long millisPart = reading / unitsPerMilli - otherReading / unitsPerMilli;
               long remainderPart = reading % unitsPerMilli - otherReading % unitsPerMilli;
               long millisDuration = DurationUtils.toDuration(millisPart, millis);
               difference = DurationUtils.toDuration(remainderPart, unit);
               if (Duration.isInfinite(millisDuration)) {
                  // Infinite parts of opposite signs cannot be summed. Otherwise an infinite
                  // millisecond part decides the result.
                  if (Duration.isInfinite(difference) && (difference ^ millisDuration) < 0L) {
                     throw new IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.");
                  }

                  difference = millisDuration;
               } else if (!Duration.isInfinite(difference)) {
                  int unitBit = (int)millisDuration & 1;
                  if (unitBit == ((int)difference & 1)) {
                     long sum = (millisDuration >> 1) + (difference >> 1);
                     if (unitBit == 0) {
                        // Two nanosecond parts: the sum stays in nanoseconds while it is inside
                        // this range. Outside it, the sum falls back to whole milliseconds and
                        // drops the sub-millisecond remainder.
                        if (-4611686018426999999L <= sum && sum < 4611686018427000000L) {
                           difference = sum << 1;
                        } else {
                           difference = DurationUtils.durationOfMillis(sum / 1000000);
                        }
                     } else if (-4611686018426L <= sum && sum < 4611686018427L) {
                        difference = sum * 1000000 << 1;
                     } else {
                        difference = DurationUtils.durationOfMillis(DurationUtils.coerceIn(sum, -4611686018427387903L, 4611686018427387903L));
                     }
                  } else {
                     long millisValue;
                     long nanosValue;
                     // Mixed units: whichever part has unit bit 1 holds the millisecond amount.
                     if (unitBit == 1) {
                        millisValue = millisDuration >> 1;
                        nanosValue = difference >> 1;
                     } else {
                        nanosValue = millisDuration >> 1;
                        millisValue = difference >> 1;
                     }

                     long nanosPerMilli = 1000000;
                     // Whole milliseconds move out of the nanosecond part. Example: 3 ms plus
                     // 2500000 ns carries 2, giving 5 ms and a 500000 ns remainder, encoded as
                     // 5500000 ns.
                     long carriedMillis = nanosValue / nanosPerMilli;
                     long totalMillis = millisValue + carriedMillis;
                     if (-4611686018426L <= totalMillis && totalMillis < 4611686018427L) {
                        difference = totalMillis * nanosPerMilli + (nanosValue - carriedMillis * nanosPerMilli) << 1;
                     } else {
                        difference = DurationUtils.durationOfMillis(DurationUtils.coerceIn(totalMillis, -4611686018427387903L, 4611686018427387903L));
                     }
                  }
               }
            } else {
               // The wrapped difference has the wrong sign, so the sentinel chosen from it is
               // negated to get the true direction.
               long infinite = rawDifference < 0L ? Duration.NEG_INFINITE : Duration.INFINITE;
               difference = (-(infinite >> 1) << 1) + ((int)infinite & 1);
            }
         } else {
            difference = DurationUtils.toDuration(rawDifference, unit);
         }
      }

      // Only the sign is kept, so the result is −1, 0 or 1.
      return Duration.compareRaw(difference, 0L);
   }

   public final boolean equals(Object other) {
      return other instanceof ValueTimeMark && this.reading == ((ValueTimeMark)other).reading;
   }

   public final int hashCode() {
      long value = this.reading;
      return (int)(value ^ value >>> 32);
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("ValueTimeMark(reading=");
      builder.append(this.reading);
      builder.append(')');
      return builder.toString();
   }
}
