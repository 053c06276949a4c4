/*
 * Negative-button handler for the not-enough-points dialog that RedeemClickListener builds; it
 * only cancels the dialog.
 */
package com.norretro.crazyquiz;

import android.content.DialogInterface;

class InsufficientPointsListener
  implements DialogInterface.OnClickListener
{
  final RedeemClickListener parent;

  InsufficientPointsListener(RedeemClickListener parent)
  {
    this.parent = parent;
  }

  public void onClick(DialogInterface dialog, int which)
  {
    dialog.cancel();
  }
}
