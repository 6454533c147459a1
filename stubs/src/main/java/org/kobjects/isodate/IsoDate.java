// Stand-in (stubs/): the kobjects ISO 8601 reader used by DateMarshal (no registry serves it); called members only.
package org.kobjects.isodate;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Date;

public class IsoDate
{
	/** Reads a date and time (type 3), "2023-05-01T12:30:00[.s][Z|+hh:mm]" (no zone: UTC), a date (1) or a time (2, on 1970-01-01). */
	public static Date stringToDate(String text, int type)
	{
		String t = text.trim();
		if (type == 1)
			return Date.from(LocalDate.parse(t).atStartOfDay(ZoneOffset.UTC).toInstant());
		if (type == 2)
			t = "1970-01-01T" + t;
		if (t.endsWith("Z") || t.matches(".*[+-]\\d\\d:\\d\\d$"))
			return Date.from(OffsetDateTime.parse(t).toInstant());
		return Date.from(LocalDateTime.parse(t).toInstant(ZoneOffset.UTC));
	}
}
