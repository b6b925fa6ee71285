/*
 * Turns a timestamp into a short phrase relative to the device clock, such as "5 minute ago",
 * "yesterday" or "3 days ago".
 */
package com.quavefen.ripcoin.Activity.Utils;

public class TimeAgoJava {

    private static final int SECOND_MILLIS = 1000;

    private static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;

    private static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;

    private static final int DAY_MILLIS = 24 * HOUR_MILLIS;

    public static String getTimeAgo(long time) {

        // Values below 10^12 are treated as seconds and scaled to milliseconds, so 1,700,000,000
        // becomes 1,700,000,000,000.
        if (time < 1000000000000L) {

            time *= SECOND_MILLIS;

        }

        long now = System.currentTimeMillis();

        if (time <= 0) {

            return "now";

        }

        else if (time > now) {

            return "now";

        }

        // diff is never negative here because future and non-positive times returned early. For
        // example, 150 minutes is 9,000,000 ms, which is past 90 minutes, so the result is
        // 9,000,000 / 3,600,000 = 2 hours.
        final long diff = now - time;

        if (diff < MINUTE_MILLIS) {

            return "just";

        } else if (diff < 2 * MINUTE_MILLIS) {

            return "1 minute ago";

        } else if (diff < 50 * MINUTE_MILLIS) {

            return diff / MINUTE_MILLIS + " minute ago";

        } else if (diff < 90 * MINUTE_MILLIS) {

            return "1 hours ago";

        } else if (diff < 24 * HOUR_MILLIS) {

            return diff / HOUR_MILLIS + " hours ago";

        } else if (diff < 48 * HOUR_MILLIS) {

            return "yesterday";

        } else {

            return diff / DAY_MILLIS + " days ago";

        }

    }

}
