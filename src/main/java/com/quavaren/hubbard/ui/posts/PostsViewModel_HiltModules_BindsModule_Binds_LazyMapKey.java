/*
 * Stores PostsViewModel's full class name as a string beside a typed field.
 */
package com.quavaren.hubbard.ui.posts;

public final class PostsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PostsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quavaren.hubbard.ui.posts.PostsViewModel";
}
