/*
 * Builds preview content for the round icon and text buttons as composable lambda values that nest
 * into one another. Each size lambda puts two buttons side by side, each in its own padded Box,
 * with click handlers that do nothing. OsCircleIconButtonPreviews and OsCircleTextButtonPreviews
 * stack those rows in a Column. The two wrapper lambdas place the combined previews on an
 * OsSurface, one with its default shape and one with RectangleShape. Properties and functions
 * refer to each other in both directions, but each call runs only when a lambda is invoked during
 * composition, not while the properties are initialised.
 */
package uk.co.norralio.material.compose.button

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Navigation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.compose.OsSurface

/**
 * Wraps the icon preview function as a value; invoking it draws the two icon rows from lambdas 2
 * and 3.
 */
public val circleButtonLambda1: @Composable (() -> Unit) = { OsCircleIconButtonPreviews() }

public val circleButtonLambda2: @Composable (() -> Unit) = {
  Row {
    // Each Box pads 8.dp on every edge, so two neighbouring buttons in a row end up 16.dp apart (8
    // + 8), and stacked rows are 16.dp apart too.
    Box(
      modifier =
        Modifier
          .padding(horizontal = 8.dp, vertical = 8.dp),
    ) {
      OsCircleIconButton(
        icon = OsIcon(icon = Icons.Filled.Navigation),
        size = OsCircleButtonSize.Size36,
        onClick = {},
      )
    }
    Box(
      modifier =
        Modifier
          .padding(horizontal = 8.dp, vertical = 8.dp),
    ) {
      OsCircleIconButton(
        icon = OsIcon(icon = Icons.Filled.Navigation),
        size = OsCircleButtonSize.Size48,
        onClick = {},
      )
    }
  }
}

/**
 * Second icon row holds the two larger icon sizes, Size64 and Size96, after Size36 and Size48 in
 * the row above.
 */
public val circleButtonLambda3: @Composable (() -> Unit) = {
  Row {
    Box(
      modifier =
        Modifier
          .padding(horizontal = 8.dp, vertical = 8.dp),
    ) {
      OsCircleIconButton(
        icon = OsIcon(icon = Icons.Filled.Navigation),
        size = OsCircleButtonSize.Size64,
        onClick = {},
      )
    }
    Box(
      modifier =
        Modifier
          .padding(horizontal = 8.dp, vertical = 8.dp),
    ) {
      OsCircleIconButton(
        icon = OsIcon(icon = Icons.Filled.Navigation),
        size = OsCircleButtonSize.Size96,
        onClick = {},
      )
    }
  }
}

/**
 * The text rows take the ten text sizes two at a time in rising order, from Size36 and Size48 here
 * up to Size216 and Size240 in lambda 8.
 */
public val circleButtonLambda4: @Composable (() -> Unit) = {
  Row {
    Box(
      modifier =
        Modifier
          .padding(horizontal = 8.dp, vertical = 8.dp),
    ) {
      OsCircleTextButton(
        text = "Circle Text Button",
        size = OsCircleButtonSize.Size36,
        onClick = {},
      )
    }
    Box(
      modifier =
        Modifier
          .padding(horizontal = 8.dp, vertical = 8.dp),
    ) {
      OsCircleTextButton(
        text = "Circle Text Button",
        size = OsCircleButtonSize.Size48,
        onClick = {},
      )
    }
  }
}

public val circleButtonLambda5: @Composable (() -> Unit) = {
  Row {
    Box(
      modifier =
        Modifier
          .padding(horizontal = 8.dp, vertical = 8.dp),
    ) {
      OsCircleTextButton(
        text = "Circle Text Button",
        size = OsCircleButtonSize.Size72,
        onClick = {},
      )
    }
    Box(
      modifier =
        Modifier
          .padding(horizontal = 8.dp, vertical = 8.dp),
    ) {
      OsCircleTextButton(
        text = "Circle Text Button",
        size = OsCircleButtonSize.Size96,
        onClick = {},
      )
    }
  }
}

public val circleButtonLambda6: @Composable (() -> Unit) = {
  Row {
    Box(
      modifier =
        Modifier
          .padding(horizontal = 8.dp, vertical = 8.dp),
    ) {
      OsCircleTextButton(
        text = "Circle Text Button",
        size = OsCircleButtonSize.Size120,
        onClick = {},
      )
    }
    Box(
      modifier =
        Modifier
          .padding(horizontal = 8.dp, vertical = 8.dp),
    ) {
      OsCircleTextButton(
        text = "Circle Text Button",
        size = OsCircleButtonSize.Size144,
        onClick = {},
      )
    }
  }
}

public val circleButtonLambda7: @Composable (() -> Unit) = {
  Row {
    Box(
      modifier =
        Modifier
          .padding(horizontal = 8.dp, vertical = 8.dp),
    ) {
      OsCircleTextButton(
        text = "Circle Text Button",
        size = OsCircleButtonSize.Size168,
        onClick = {},
      )
    }
    Box(
      modifier =
        Modifier
          .padding(horizontal = 8.dp, vertical = 8.dp),
    ) {
      OsCircleTextButton(
        text = "Circle Text Button",
        size = OsCircleButtonSize.Size192,
        onClick = {},
      )
    }
  }
}

public val circleButtonLambda8: @Composable (() -> Unit) = {
  Row {
    Box(
      modifier =
        Modifier
          .padding(horizontal = 8.dp, vertical = 8.dp),
    ) {
      OsCircleTextButton(
        text = "Circle Text Button",
        size = OsCircleButtonSize.Size216,
        onClick = {},
      )
    }
    Box(
      modifier =
        Modifier
          .padding(horizontal = 8.dp, vertical = 8.dp),
    ) {
      OsCircleTextButton(
        text = "Circle Text Button",
        size = OsCircleButtonSize.Size240,
        onClick = {},
      )
    }
  }
}

/**
 * Like lambda 1, but for the five text rows.
 */
public val circleButtonLambda9: @Composable (() -> Unit) = { OsCircleTextButtonPreviews() }

public val circleButtonLambda10: @Composable (() -> Unit) = { Previews() }

/**
 * Shows all three preview groups on one OsSurface with its default shape, so only the shape sets
 * it apart from lambda 12.
 */
public val circleButtonLambda11: @Composable (() -> Unit) = {
  OsSurface {
    OsCircleIconButtonPreviews()

    OsCircleTextButtonPreviews()

    Previews()
  }
}

/**
 * Same content as lambda 11, drawn on a RectangleShape surface.
 */
public val circleButtonLambda12: @Composable (() -> Unit) = {
  OsSurface(shape = RectangleShape) {
    OsCircleIconButtonPreviews()

    OsCircleTextButtonPreviews()

    Previews()
  }
}

/** The icon buttons at every icon size. */
@Composable
internal fun OsCircleIconButtonPreviews() {
  // The Column puts the Size36/48 row above the Size64/96 row.
  Column {
    circleButtonLambda2()
    circleButtonLambda3()
  }
}

/** The text buttons at every text size. */
@Composable
internal fun OsCircleTextButtonPreviews() {
  // Five rows of two, in rising size, cover all ten text sizes.
  Column {
    circleButtonLambda4()
    circleButtonLambda5()
    circleButtonLambda6()
    circleButtonLambda7()
    circleButtonLambda8()
  }
}

/** The plain, icon and floating round buttons, enabled and disabled, at both sizes. */
@Composable
internal fun Previews() {
  CircleButtonLambda3.INSTANCE()
}
