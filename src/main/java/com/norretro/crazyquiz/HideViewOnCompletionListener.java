package com.norretro.crazyquiz;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

class HideViewOnCompletionListener
  implements MediaPlayer.OnCompletionListener
{
  final ImageView view;
  final AppHelper helper;
  
  HideViewOnCompletionListener(AppHelper helper, ImageView view)
  {
    this.helper = helper;
    this.view = view;
  }

  /**
   * Stops and frees the player, then hides the view with INVISIBLE so that its layout space is kept.
   */
  public void onCompletion(MediaPlayer player)
  {
    player.stop();
    player.release();
    if (view != null)
    {
    	view.setVisibility(View.INVISIBLE);
    }
  }
}
