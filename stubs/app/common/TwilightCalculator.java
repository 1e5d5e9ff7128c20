// Stand-in for androidx.appcompat.app.TwilightCalculator (appcompat AAR) under the program's name:
// calculate(time, latitude, longitude) works out civil twilight for that day and place (the
// sunrise equation appcompat uses) and leaves state (0 day, 1 night), sunrise and sunset (-1 when
// the sun does not rise or set that day). instance is the shared calculator.
package app.common;

public final class TwilightCalculator {
    public static TwilightCalculator instance;

    private static final long DAY_MILLIS = 86400000L;
    private static final long UTC_2000 = 946728000000L;
    private static final float J0 = 0.0009f;
    private static final float ALTITUDE_CORRECTION_CIVIL_TWILIGHT = -0.104719755f;
    private static final float C1 = 0.0334196f;
    private static final float C2 = 0.000349066f;
    private static final float C3 = 0.000005236f;
    private static final float OBLIQUITY = 0.40927971f;
    private static final float DEGREES_TO_RADIANS = (float) (Math.PI / 180.0f);

    public int state;
    public long sunrise;
    public long sunset;

    public void calculate(long time, double latitude, double longitude) {
        float daysSince2000 = (float) (time - UTC_2000) / DAY_MILLIS;
        float meanAnomaly = 6.240059968f + daysSince2000 * 0.01720197f;
        double trueAnomaly = meanAnomaly + C1 * Math.sin(meanAnomaly) + C2 * Math.sin(2 * meanAnomaly)
                + C3 * Math.sin(3 * meanAnomaly);
        double solarLongitude = trueAnomaly + 1.796593063d + Math.PI;
        double arcLongitude = -longitude / 360;
        float n = Math.round(daysSince2000 - J0 - arcLongitude);
        double solarTransit = n + J0 + arcLongitude + 0.0053d * Math.sin(meanAnomaly)
                - 0.0069d * Math.sin(2 * solarLongitude);
        double declination = Math.asin(Math.sin(solarLongitude) * Math.sin(OBLIQUITY));
        double latitudeRadians = latitude * DEGREES_TO_RADIANS;
        double cosHourAngle = (Math.sin(ALTITUDE_CORRECTION_CIVIL_TWILIGHT)
                - Math.sin(latitudeRadians) * Math.sin(declination))
                / (Math.cos(latitudeRadians) * Math.cos(declination));
        if (cosHourAngle >= 1) {
            state = 1;
            sunset = -1;
            sunrise = -1;
            return;
        }
        if (cosHourAngle <= -1) {
            state = 0;
            sunset = -1;
            sunrise = -1;
            return;
        }
        float hourAngle = (float) (Math.acos(cosHourAngle) / (2 * Math.PI));
        sunset = Math.round((solarTransit + hourAngle) * DAY_MILLIS) + UTC_2000;
        sunrise = Math.round((solarTransit - hourAngle) * DAY_MILLIS) + UTC_2000;
        state = sunrise < time && sunset > time ? 0 : 1;
    }
}
