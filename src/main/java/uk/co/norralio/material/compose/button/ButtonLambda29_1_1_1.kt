package uk.co.norralio.material.compose.button

// START OF LambdaSingleton-ButtonLambda29_1_1_1
internal val ButtonLambda29_1_1_1 = {}
// END OF LambdaSingleton-ButtonLambda29_1_1_1
