/*
 * Runs when the user confirms the 50-point trade. It deducts the cost from the activity's balance,
 * saves the new balance as text under KEY_MONEY, updates moneyText, queues nextQuestionTask on the
 * activity's handler, and then shows the answer.
 */
package com.norretro.crazyquiz;

import android.content.DialogInterface;

class RedeemConfirmListener
  implements DialogInterface.OnClickListener
{
  final RedeemClickListener parent;

  RedeemConfirmListener(RedeemClickListener parent)
  {
    this.parent = parent;
  }

  public void onClick(DialogInterface dialog, int which)
  {
    if (dialog != null)
    {
      // The balance was at least 50 when RedeemClickListener offered this dialog, so 120 becomes
      // 70.
      parent.activity.money -= 50;
      this.parent.activity.helper.setPreference(ApplicationGParams.PREF_NAME, ApplicationGParams.KEY_MONEY, this.parent.activity.money + "");
      this.parent.activity.moneyText = this.parent.activity.money + "";
      // post() queues the task on the handler's thread rather than running it before showAnswer().
      this.parent.activity.handler.post(this.parent.activity.nextQuestionTask);
      this.parent.activity.showAnswer();
    }
  }
}
