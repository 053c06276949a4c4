/*
 * Click handler for redeeming points for an answer, which costs 50 points. It shows a notice when
 * activity.money is under 50, otherwise a confirmation dialog whose positive button is
 * RedeemConfirmListener.
 */
package com.norretro.crazyquiz;

import android.app.AlertDialog;
import android.view.View;

class RedeemClickListener
  implements View.OnClickListener
{
  final CrazyQuizActivity activity;

  RedeemClickListener(CrazyQuizActivity activity)
  {
    this.activity = activity;
  }

  public void onClick(View view)
  {
    // The test is strictly less than: 49 points shows the notice, while 50 points offers the trade
    // and would leave 0.
    if (activity.money < 50)
    {
      new AlertDialog.Builder(this.activity).setTitle("积分不足提示").setMessage("您当前的积分不足50分，不能用积分兑换答案！可以到设置界面，每天签到赚积分").setNegativeButton("自己再想想", new InsufficientPointsListener(this)).create().show();
    }
    else
    {
      new AlertDialog.Builder(this.activity).setTitle("积分兑换答案").setMessage("您确定要用50积分来兑换答案吗？").setPositiveButton("确定", new RedeemConfirmListener(this)).setNegativeButton("自己再想想", new RedeemCancelListener(this)).create().show();
    }
  }
}
