/*
 * Option that groups a list of child Options under one title resource, fixed for every instance.
 */
package uk.co.norralio.cyrilor.app.feature.map.model;

import java.util.List;

import uk.co.norralio.cyrilor.R;

public abstract class Section implements Option {
  public final List<Option> options;

  public final int titleRes = R.string.map_option_section_tools_title;

  public Section(List<Option> options) {
    this.options = options;
  }
}
