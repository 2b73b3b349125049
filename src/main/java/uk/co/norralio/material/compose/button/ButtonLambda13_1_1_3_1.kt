package uk.co.norralio.material.compose.button

// START OF LambdaSingleton-ButtonLambda13_1_1_3_1
internal val ButtonLambda13_1_1_3_1 = {}
// END OF LambdaSingleton-ButtonLambda13_1_1_3_1
