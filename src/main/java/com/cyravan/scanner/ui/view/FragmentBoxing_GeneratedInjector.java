/*
 * Declares one method through which a FragmentBoxing receives its injected dependencies.
 */
package com.cyravan.scanner.ui.view;

public interface FragmentBoxing_GeneratedInjector {
  void injectFragmentBoxing(FragmentBoxing fragmentBoxing);
}
