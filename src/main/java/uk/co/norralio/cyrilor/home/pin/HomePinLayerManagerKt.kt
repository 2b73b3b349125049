package uk.co.norralio.cyrilor.home.pin
