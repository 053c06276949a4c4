/*
 * Checks one option button's letter against the current question's answer, counts and marks a
 * right one, then posts the move onward. There is one instance per button, and each holds its own
 * letter.
 */
package com.norretro.crazyquiz;

import android.view.View;

import com.norretro.crazyquizss.R;

class AnswerClickListener
  implements View.OnClickListener
{
  final CrazyQuizActivity activity;
  final String letter;

  AnswerClickListener(CrazyQuizActivity activity, String letter)
  {
    this.activity = activity;
    this.letter = letter;
  }

  /**
   * A right answer shows the right mark until its sound ends; either way the next question follows.
   */
  public void onClick(View view)
  {
    // Uses plain equals, so the file's answer field must be exactly "A", "B", "C" or "D" for any
    // button to match.
    if (this.letter.equals(activity.questions.get(activity.index).getAnswer()))
    {
      activity.rightCount++;
      activity.rightMark.setVisibility(View.VISIBLE);
      activity.helper.playSoundAndHide(activity, R.raw.right, activity.rightMark);
    }
    else
    {
      activity.helper.playSound(activity, R.raw.wrong);
    }
    // Posted rather than called directly, so the move runs when the main looper next gets to it.
    activity.handler.post(activity.nextQuestionTask);
  }
}
