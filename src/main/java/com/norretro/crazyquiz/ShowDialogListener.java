/*
 * Click handler that builds a new CustomDialog on each click, gives it the activity's picResId and
 * shows it.
 */
package com.norretro.crazyquiz;

import android.view.View;

class ShowDialogListener
  implements View.OnClickListener
{
  final CrazyQuizActivity activity;

  ShowDialogListener(CrazyQuizActivity activity)
  {
    this.activity = activity;
  }

  public void onClick(View view)
  {
    CustomDialog dialog = new CustomDialog(this.activity);
    // picResId is read at click time, so the dialog gets the current value.
    dialog.setPicResId(this.activity.picResId);
    dialog.show();
  }
}
