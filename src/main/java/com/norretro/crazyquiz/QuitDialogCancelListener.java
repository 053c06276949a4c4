/*
 * Negative-button handler of the quit dialog built by QuitDialogManager; it cancels the dialog and
 * does nothing else.
 */
package com.norretro.crazyquiz;

import android.content.DialogInterface;

class QuitDialogCancelListener
  implements DialogInterface.OnClickListener
{
  final QuitDialogManager manager;

  QuitDialogCancelListener(QuitDialogManager manager)
  {
    this.manager = manager;
  }

  public void onClick(DialogInterface dialog, int which)
  {
    dialog.cancel();
  }
}
