/*
 * Negative-button handler of the redeem confirmation dialog; it only cancels the dialog.
 */
package com.norretro.crazyquiz;

import android.content.DialogInterface;

class RedeemCancelListener
  implements DialogInterface.OnClickListener
{
  final RedeemClickListener parent;

  RedeemCancelListener(RedeemClickListener parent)
  {
    this.parent = parent;
  }

  public void onClick(DialogInterface dialog, int which)
  {
    dialog.cancel();
  }
}
