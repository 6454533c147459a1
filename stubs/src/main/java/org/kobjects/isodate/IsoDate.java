// Stand-in (stubs/): the kobjects ISO 8601 reader used by DateMarshal (no registry serves it); called members only.
package org.kobjects.isodate;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Date;

public class IsoDate
{
	/** Reads a date and time, "2023-05-01T12:30:00[.s][Z|+hh:mm]" (no zone: UTC); DateMarshal asks for no other type. */
	public static Date stringToDate(String text, int type)
	{
		String t = text.trim();
		if (t.endsWith("Z") || t.matches(".*[+-]\\d\\d:\\d\\d$"))
			return Date.from(OffsetDateTime.parse(t).toInstant());
		return Date.from(LocalDateTime.parse(t).toInstant(ZoneOffset.UTC));
	}
}
