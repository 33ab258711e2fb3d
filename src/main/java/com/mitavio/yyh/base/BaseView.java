package com.mitavio.yyh.base;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * View of an activity screen: its lifecycle ends the requests bound to it.
 */
public interface BaseView extends LifecycleProvider<ActivityEvent> {
}
