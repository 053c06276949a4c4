/*
 * Runs from the activity's handler on the main thread. Setting pointsView first means any change
 * to moneyText shows as the next question appears.
 */
package com.norretro.crazyquiz;

/**
 * Shows the latest moneyText, then the next question.
 */
class NextQuestionTask
  implements Runnable
{
  final CrazyQuizActivity activity;

  NextQuestionTask(CrazyQuizActivity activity)
  {
    this.activity = activity;
  }

  public void run()
  {
    this.activity.pointsView.setText(this.activity.moneyText);
    this.activity.nextQuestion();
  }
}
