package uk.co.norralio.material.compose.button

// START OF LambdaSingleton-ButtonLambda22_1_1_3_4
internal val ButtonLambda22_1_1_3_4 = {}
// END OF LambdaSingleton-ButtonLambda22_1_1_3_4
