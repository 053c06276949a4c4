/*
 * Dialog button handler that cancels the clicked dialog; the stored activity is not read here.
 */
package com.norretro.crazyquiz;

import android.content.DialogInterface;

class DismissListener
  implements DialogInterface.OnClickListener
{
  final CrazyQuizActivity activity;

  DismissListener(CrazyQuizActivity activity)
  {
    this.activity = activity;
  }

  public void onClick(DialogInterface dialog, int which)
  {
    // When the dialog is null the click does nothing.
    if (dialog != null)
    {
      dialog.cancel();
    }
  }
}
