/*
 * Keeps PostViewModel's full class name as a string, with an unassigned field typed PostViewModel.
 */
package com.quavaren.hubbard.ui.posts;

public final class PostViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PostViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quavaren.hubbard.ui.posts.PostViewModel";
}
