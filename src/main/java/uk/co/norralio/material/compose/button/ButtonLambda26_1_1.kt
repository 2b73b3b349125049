package uk.co.norralio.material.compose.button

// START OF LambdaSingleton-ButtonLambda26_1_1
internal val ButtonLambda26_1_1 = {}
// END OF LambdaSingleton-ButtonLambda26_1_1
