package com.norretro.crazyquiz;

import android.media.MediaPlayer;

class StopOnCompletionListener
  implements MediaPlayer.OnCompletionListener
{
  final AppHelper helper;
  StopOnCompletionListener(AppHelper helper)
  {
    this.helper = helper;
  }

  /**
   * Moves the finished player to the stopped state, then frees it.
   */
  public void onCompletion(MediaPlayer player)
  {
    player.stop();
    player.release();
  }
}
