/*
 * Schedulable task whose execute calls TaskScheduler.init and then passes task to
 * TaskScheduler.runTask, so initialization always happens before the run.
 */
package com.igexin.push.core.task;

import com.igexin.push.base.BaseTask;

public final class TaskScheduler$28 extends BaseTask
{
    final TaskScheduler scheduler;

    public TaskScheduler$28(final TaskScheduler this$0) {
        super();
        this.scheduler = this$0;
    }

    @Override
    public final void execute() throws Exception {
        TaskScheduler.init();
        TaskScheduler.runTask(task);
    }
}
