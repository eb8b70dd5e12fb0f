package com.quavaren.hubbard;

public class BR {
  public static final int _all = 0;

  public static final int actionProvider = 1;

  public static final int checked = 2;

  public static final int contest = 3;

  public static final int downloaded = 4;

  public static final int favorite = 5;

  public static final int highlightColor = 6;

  public static final int imageCopyright = 7;

  public static final int imageUrl = 8;

  public static final int inApp = 9;

  public static final int isPushAvailable = 10;

  public static final int item = 11;

  public static final int itemKey = 12;

  public static final int itemProgress = 13;

  public static final int itemTime = 14;

  public static final int label = 15;

  public static final int likes = 16;

  public static final int loading = 17;

  public static final int nextEnabled = 18;

  public static final int paletteExtract = 19;

  public static final int playing = 20;

  public static final int previousEnabled = 21;

  public static final int progress = 22;

  public static final int provider = 23;

  public static final int push = 24;

  public static final int restricted = 25;

  public static final int rewardProgress = 26;

  public static final int selected = 27;

  public static final int streamId = 28;

  public static final int time1 = 29;

  public static final int time2 = 30;

  public static final int trash = 31;

  public static final int useLock = 32;

  public static final int viewModel = 33;
}
