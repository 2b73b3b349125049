package uk.co.norralio.cyrilor.app.feature.routes.screen.create
