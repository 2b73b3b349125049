package uk.co.norralio.route.extension
