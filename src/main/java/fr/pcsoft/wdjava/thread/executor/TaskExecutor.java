/*
 * Single shared instance that starts AsyncTasks through getInstance().execute.
 */
package fr.pcsoft.wdjava.thread.executor;

import android.os.AsyncTask;

/** Exécution des tâches de fond. */
public class TaskExecutor
{
	private static final TaskExecutor instance = new TaskExecutor();

	public static TaskExecutor getInstance()
	{
		return instance;
	}

	@SuppressWarnings("deprecation")
	public <P> void execute(AsyncTask<P, ?, ?> tache, P[] parametres)
	{
		// The thread pool executor lets several tasks run in parallel instead of one after
		// another.
		tache.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, parametres);
	}
}
