/*
 * Starts the given screen class from the given activity with an explicit Intent. The home screen
 * uses it for both of its buttons.
 */
package com.norretro.crazyquiz;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class OpenScreenListener
  implements View.OnClickListener
{
  final Activity activity;
  final Class<?> screen;

  OpenScreenListener(Activity activity, Class<?> screen)
  {
    this.activity = activity;
    this.screen = screen;
  }

  public void onClick(View view)
  {
    this.activity.startActivity(new Intent(this.activity, this.screen));
  }
}
