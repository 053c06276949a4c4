/*
 * Positive-button handler of the quit dialog. It cancels the dialog first, then asks the activity
 * to quit.
 */
package com.norretro.crazyquiz;

import android.content.Context;
import android.content.DialogInterface;

class QuitDialogConfirmListener
  implements DialogInterface.OnClickListener
{

  final QuitDialogManager manager;
  final Context context;   

  QuitDialogConfirmListener(QuitDialogManager manager, Context context)
  {
	  this.manager = manager;
      this.context = context;
  }

  public void onClick(DialogInterface dialog, int which)
  {
    if (dialog != null)
    {
      dialog.cancel();
    }
    ((AbstractTemplateActivity)this.context).quitApp();
  }
}
