package uk.co.norralio.material.compose.button

// START OF LambdaSingleton-ButtonLambda22_1_1_3_3
internal val ButtonLambda22_1_1_3_3 = {}
// END OF LambdaSingleton-ButtonLambda22_1_1_3_3
