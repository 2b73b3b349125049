package uk.co.norralio.material.compose.button

// START OF LambdaSingleton-ButtonLambda17_1_1
internal val ButtonLambda17_1_1 = {}
// END OF LambdaSingleton-ButtonLambda17_1_1
