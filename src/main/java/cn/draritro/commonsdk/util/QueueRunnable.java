/*
 * Runs one queued task on an executor thread, then removes the queue head. It then keeps running
 * and removing whatever is at the head until the queue is empty.
 */
package cn.draritro.commonsdk.util;

class QueueRunnable implements Runnable {
	final NetworkTaskQueue queue;
	final Runnable task;
	
	QueueRunnable(NetworkTaskQueue queue, Runnable e) {
		this.queue = queue;
		this.task = e;
	}

	@Override
	public void run() {
		//真正执行原来的任务
		task.run();
		//移除掉队列中的最上层数据
		queue.poll();
		LogUtil.log("网络任务队列的个数--> " + queue.size());
		
		while (true) {
			Runnable e = (Runnable) queue.peek();
			if (null != e) {
				e.run();
				queue.poll();
				LogUtil.log("网络任务队列的个数--> " + queue.size());
			} else {
				break;
			}
		}		
	}	
}
