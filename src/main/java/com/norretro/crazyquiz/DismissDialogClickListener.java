/*
 * Click handler that dismisses the CustomDialog given to its constructor, whichever view was
 * clicked.
 */
package com.norretro.crazyquiz;

import android.view.View;

class DismissDialogClickListener
  implements View.OnClickListener
{
  final CustomDialog dialog;

  DismissDialogClickListener(CustomDialog dialog)
  {
    this.dialog = dialog;
  }

  public void onClick(View view)
  {
    this.dialog.dismiss();
  }
}
