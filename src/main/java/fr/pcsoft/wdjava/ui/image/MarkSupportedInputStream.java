/*
 * BufferedInputStream supports mark and reset whatever the wrapped stream does, so header bytes
 * can be reread.
 */
package fr.pcsoft.wdjava.ui.image;

import java.io.BufferedInputStream;
import java.io.InputStream;

/** Flux relisable (mark/reset) pour lire les dimensions d'une image avant de la décoder. */
class MarkSupportedInputStream extends BufferedInputStream
{
	MarkSupportedInputStream(InputStream in)
	{
		super(in);
	}
}
