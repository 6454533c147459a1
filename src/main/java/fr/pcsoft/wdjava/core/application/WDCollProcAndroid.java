/*
 * Brackets each global procedure with a treatment on the WDContexte stack. Every
 * initExecProcGlobale needs a matching finExecProcGlobale, or later treatments read a stale
 * MaFenêtre and MoiMême.
 */
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.context.WDContexte;

/** Collection de procédures globales. */
public class WDCollProcAndroid
{
	protected static void initExecProcGlobale(String nom)
	{
		// A null window and field make the procedure inherit those of its caller.
		WDContexte.debutTraitement(nom, null, null);
	}

	protected static void finExecProcGlobale()
	{
		WDContexte.finTraitement();
	}
}
