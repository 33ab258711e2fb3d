/*
 * Receives download task events from the Aria scheduler and forwards each one to the
 * DownloadFragment method for that event. The fragment comes from setListener, which must run
 * before any event because every forward uses that field. onTaskFail passes only the task, so the
 * exception goes no further.
 */
package com.mitavio.yyh.ui.index;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

final public class DownloadFragment$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private DownloadFragment fragment;

  @Override public void onTaskResume(DownloadTask task) {
    fragment.taskResume(task);
  }

  @Override public void onTaskRunning(DownloadTask task) {
    fragment.taskRunning(task);
  }

  @Override public void onTaskComplete(DownloadTask task) {
    fragment.taskComplete(task);
  }

  @Override public void onTaskFail(DownloadTask task, Exception ex) {
    fragment.taskFail(task);
  }

  @Override public void onTaskStop(DownloadTask task) {
    fragment.taskStop(task);
  }

  @Override public void onTaskStart(DownloadTask task) {
    fragment.taskStart(task);
  }

  @Override public void onTaskCancel(DownloadTask task) {
    fragment.taskCancel(task);
  }

  @Override public void onPre(DownloadTask task) {
    fragment.onPre(task);
  }

  @Override public void setListener(Object obj) {
    this.fragment = (DownloadFragment) obj;
  }
}
