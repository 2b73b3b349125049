/*
 * Holds composable lambdas that draw the line styling controls: a colour picker, a thickness
 * picker and a transparency step slider. Each lambda fills its control with a fixed option list
 * and a preselected choice. Every callback is an empty lambda, so picking an option is not stored
 * anywhere. The holder objects group the lambdas by the component each one draws.
 */
package uk.co.norralio.material.compose.settings.styling

import androidx.compose.runtime.Composable
import uk.co.norralio.material.compose.settings.styling.model.ColorItem
import uk.co.norralio.material.compose.settings.styling.model.LineThickness
import uk.co.norralio.material.compose.settings.styling.model.StepSliderItem
import uk.co.norralio.cyrilor.R

internal object ComposableSingletons {

    @Suppress("ClassName")
    internal object ColorStylingComponentsKt {

        val lineColourPickerLambda: @Composable () -> Unit =
                @Composable {
                    ColourPicker(
                            title = "Line colour",
                            selectedColourIndex = 2,
                            colourList = listOf(
                                    ColorItem(R.color.grey400, 0),
                                    ColorItem(R.color.error400, 1),
                                    ColorItem(R.color.pink400, 2),
                                    ColorItem(R.color.primary400, 3),
                                    ColorItem(R.color.success400, 4),
                                    ColorItem(R.color.yellow400, 5),
                            ),
                            onColourSelected = { }
                    )
                }
    }

    @Suppress("ClassName")
    internal object LineThicknessStylingComponentsKt {

        val lineThicknessPickerLambda: @Composable () -> Unit =
                @Composable {
                    LineThicknessPicker(
                            title = "Line thickness",
                            lineThicknessList = listOf(
                                    LineThickness(R.dimen.line_thickness_1x, 1),
                                    LineThickness(R.dimen.line_thickness_2x, 2),
                                    LineThickness(R.dimen.line_thickness_4x, 4),
                                    LineThickness(R.dimen.line_thickness_6x, 6)
                            ),
                            selectedLineThicknessIndex = 2,
                            onLineThicknessSelected = { }
                    )
                }
    }

    @Suppress("ClassName")
    internal object SliderComponentsKt {

        val lineTransparencySliderLambda: @Composable () -> Unit =
                @Composable {
                    StepSlider(
                        title = "Line transparency",
                        currentValue = 0.5f,
                        stepSliderItems = listOf(
                            StepSliderItem("0%", 0.0f),
                            StepSliderItem("25%", 0.25f),
                            StepSliderItem("50%", 0.5f),
                            StepSliderItem("75%", 0.75f),
                            StepSliderItem("90%", 0.9f)
                        ),
                        onValueChanged = { }
                    )
                }
    }
}
