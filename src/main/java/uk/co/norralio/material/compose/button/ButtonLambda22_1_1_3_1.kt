package uk.co.norralio.material.compose.button

// START OF LambdaSingleton-ButtonLambda22_1_1_3_1
internal val ButtonLambda22_1_1_3_1 = {}
// END OF LambdaSingleton-ButtonLambda22_1_1_3_1
