package uk.co.norralio.material.compose.button

// START OF LambdaSingleton-ButtonLambda22_1_1_2
internal val ButtonLambda22_1_1_2 = {}
// END OF LambdaSingleton-ButtonLambda22_1_1_2
