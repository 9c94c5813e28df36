/*
 * Extends a concurrent queue so that every Runnable added is also wrapped in a QueueRunnable and
 * handed to the executor of the TaskExecutor given at construction.
 */
package cn.draritro.commonsdk.util;

import java.util.concurrent.ConcurrentLinkedQueue;

//网络任务队列
class NetworkTaskQueue extends ConcurrentLinkedQueue {
	final TaskExecutor dispatcher;
	
	
	NetworkTaskQueue(TaskExecutor taskExecutor) {
		super();
		this.dispatcher = taskExecutor;
	}
	
	@Override
	public boolean add(Object e) {	
		// Elements that are not Runnable fail here with ClassCastException.
		return enqueue((Runnable) e);
	}
	
	//将新的任务加入队列中去
	public boolean enqueue(final Runnable e) {
		boolean result = super.add(e);
		LogUtil.log("网络任务队列的个数--> " + size());
		//入队后队列中至少有一个任务，因此每次入队都会提交一次执行
		if (size() >= 1) {
			dispatcher.executor.execute(new QueueRunnable(this,e));
		}
		return result;
	}		
}
