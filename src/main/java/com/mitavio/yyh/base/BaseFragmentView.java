package com.mitavio.yyh.base;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * View of a fragment screen: its lifecycle ends the requests bound to it.
 */
public interface BaseFragmentView extends LifecycleProvider<FragmentEvent> {
}
