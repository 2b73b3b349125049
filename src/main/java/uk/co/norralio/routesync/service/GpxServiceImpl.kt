package uk.co.norralio.routesync.service
