// Stand-in (stubs/): the kobjects ISO 8601 reader used by DateMarshal (no registry serves it); called members only.
package org.kobjects.isodate;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Date;

public class IsoDate
{
	public static final int DATE = 1;
	public static final int TIME = 2;
	public static final int DATE_TIME = 3;

	/** Reads "2023-05-01", "12:30:00" or "2023-05-01T12:30:00[.s][Z|+hh:mm]" (no zone: UTC). */
	public static Date stringToDate(String text, int type)
	{
		String t = text.trim();
		if (type == TIME)
			t = "1970-01-01T" + t;
		else if (type == DATE && t.length() <= 10)
			t = t + "T00:00:00";
		if (t.endsWith("Z") || t.matches(".*[+-]\\d\\d:\\d\\d$"))
			return Date.from(OffsetDateTime.parse(t).toInstant());
		return Date.from(LocalDateTime.parse(t).toInstant(ZoneOffset.UTC));
	}
}
