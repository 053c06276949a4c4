/*
 * Runnable that Settings posts to copy pointsText into currentPointsView.
 */
package com.norretro.crazyquiz;

class ScoreUpdater
  implements Runnable
{
  final Settings settings;

  ScoreUpdater(Settings settings)
  {
    this.settings = settings;
  }

  public void run()
  {
    // If the view has not been found yet, the run does nothing.
    if (this.settings.currentPointsView != null)
      this.settings.currentPointsView.setText(this.settings.pointsText);
  }
}
