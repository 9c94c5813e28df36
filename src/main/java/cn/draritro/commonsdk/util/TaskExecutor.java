/*
 * Process-wide singleton created lazily under a synchronized getInstance. execute hands each
 * non-null task to a cached thread pool, which reuses idle threads and creates new ones when none
 * are free; a null task is ignored.
 */
package cn.draritro.commonsdk.util;

import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {
	private static TaskExecutor instance = null;
	ExecutorService executor = Executors.newCachedThreadPool();
	private Timer timer = new Timer();
	private NetworkTaskQueue helper = new NetworkTaskQueue(this);
	private TaskExecutor(){
		
	}
	public static synchronized TaskExecutor getInstance(){
		if(TaskExecutor.instance == null){
			TaskExecutor.instance = new TaskExecutor();			
		}
		return TaskExecutor.instance;
	}
	/*
	 * execute task
	 */
	public void execute(Runnable task){
		if(null != task)
		{
			this.executor.execute(task);
		}
	}
}
