/*
 * Restates the OsSnackbarData getters under the SnackbarItem type: an integer title, optional
 * description, icon, tint, action, and a swipe flag.
 */
package uk.co.norralio.cyrilor.app.feature.main.component;

import uk.co.norralio.material.component.OsSnackbarData;

public interface SnackbarItem extends OsSnackbarData {
  @Override
  int getTitle();

  @Override
  Integer getDescription();

  @Override
  Integer getIcon();

  @Override
  Integer getIconTint();

  @Override
  Integer getAction();

  @Override
  boolean getSwipeable();
}
