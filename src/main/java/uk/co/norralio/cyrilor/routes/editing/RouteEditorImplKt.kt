package uk.co.norralio.cyrilor.routes.editing
