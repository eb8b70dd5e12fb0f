package com.quavaren.hubbard.ui.timeline;

import javax.annotation.processing.Generated;

@Generated("dagger.hilt.processor.internal.aggregateddeps.AggregatedDepsGenerator")
public final class TimelineViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps a reference to the {@link TimelineViewModel} type.
   */
  static TimelineViewModel keepFieldType;

  /**
   * Fully qualified class name of {@link TimelineViewModel}, used as its lazy map key.
   */
  public static String lazyClassKeyName = "com.quavaren.hubbard.ui.timeline.TimelineViewModel";
}
