package uk.co.norralio.route.model
